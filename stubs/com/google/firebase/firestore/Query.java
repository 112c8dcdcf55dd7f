// Stands in for Firebase Firestore's Query: a small in-memory replacement for this app's runs and tests, not
// Google's SDK.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Filters and orders over the documents directly in one collection, evaluated at get(). As in Firestore: a filter
 * or orderBy only matches documents that have the field; a range filter only matches values of the same kind
 * (numbers with numbers, strings with strings); results without orderBy come by document id, or by the first
 * range-filtered field; ties go by document id. Field names are taken literally (no dotted paths).
 */
public class Query {

    public enum Direction { ASCENDING, DESCENDING }

    final FirebaseFirestore firestore;
    final String collectionPath;
    private final List<Filter> filters;
    private final List<Order> orders;

    Query(FirebaseFirestore firestore, String collectionPath, List<Filter> filters, List<Order> orders) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.filters = filters;
        this.orders = orders;
    }

    @NonNull
    public Query whereEqualTo(@NonNull String field, @Nullable Object value) {
        return with(new Filter(field, Filter.EQUAL, DocumentValues.normalize(value)), null);
    }

    @NonNull
    public Query whereGreaterThanOrEqualTo(@NonNull String field, @NonNull Object value) {
        return with(new Filter(field, Filter.AT_LEAST, range(value)), null);
    }

    @NonNull
    public Query whereLessThan(@NonNull String field, @NonNull Object value) {
        return with(new Filter(field, Filter.BELOW, range(value)), null);
    }

    @NonNull
    public Query orderBy(@NonNull String field, @NonNull Direction direction) {
        return with(null, new Order(field, direction == Direction.DESCENDING));
    }

    /** The matching documents as they are now. */
    @NonNull
    public Task<QuerySnapshot> get() {
        final List<Order> sortBy = new ArrayList<>(orders);
        if (sortBy.isEmpty()) {
            for (Filter filter : filters) {
                if (filter.op != Filter.EQUAL) {
                    sortBy.add(new Order(filter.field, false));
                    break;
                }
            }
        }
        final boolean idsDescending = !sortBy.isEmpty() && sortBy.get(sortBy.size() - 1).descending;

        List<Map.Entry<String, Map<String, Object>>> matches = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> document : firestore.list(collectionPath)) {
            if (matches(document.getValue(), sortBy)) {
                matches.add(document);
            }
        }
        Collections.sort(matches, (a, b) -> {
            for (Order order : sortBy) {
                int c = DocumentValues.compare(a.getValue().get(order.field), b.getValue().get(order.field));
                if (c != 0) {
                    return order.descending ? -c : c;
                }
            }
            int byId = DocumentValues.compareStrings(a.getKey(), b.getKey());
            return idsDescending ? -byId : byId;
        });

        List<QueryDocumentSnapshot> snapshots = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> document : matches) {
            snapshots.add(new QueryDocumentSnapshot(document.getValue()));
        }
        // The returned Task is already complete when get() returns, unlike Firestore, whose get()
        // Task completes later, once the read from the cache or server finishes.
        return Tasks.forResult(new QuerySnapshot(snapshots));
    }

    private boolean matches(Map<String, Object> data, List<Order> sortBy) {
        for (Order order : sortBy) {
            if (!data.containsKey(order.field)) {
                return false;
            }
        }
        for (Filter filter : filters) {
            if (!data.containsKey(filter.field)) {
                return false;
            }
            Object value = data.get(filter.field);
            if (DocumentValues.typeOrder(value) != DocumentValues.typeOrder(filter.value)) {
                return false;
            }
            int c = DocumentValues.compare(value, filter.value);
            boolean ok = filter.op == Filter.EQUAL ? c == 0 : filter.op == Filter.AT_LEAST ? c >= 0 : c < 0;
            if (!ok) {
                return false;
            }
        }
        return true;
    }

    private Query with(Filter filter, Order order) {
        List<Filter> newFilters = new ArrayList<>(filters);
        List<Order> newOrders = new ArrayList<>(orders);
        if (filter != null) {
            newFilters.add(filter);
        }
        if (order != null) {
            newOrders.add(order);
        }
        return new Query(firestore, collectionPath, newFilters, newOrders);
    }

    private static Object range(Object value) {
        if (value == null) {
            throw new IllegalArgumentException(
                    "Invalid Query. Null only supports comparisons via whereEqualTo() and whereNotEqualTo().");
        }
        return DocumentValues.normalize(value);
    }

    static final class Filter {
        static final int EQUAL = 0;
        static final int AT_LEAST = 1;
        static final int BELOW = 2;

        final String field;
        final int op;
        final Object value;

        Filter(String field, int op, Object value) {
            this.field = field;
            this.op = op;
            this.value = value;
        }
    }

    static final class Order {
        final String field;
        final boolean descending;

        Order(String field, boolean descending) {
            this.field = field;
            this.descending = descending;
        }
    }
}
