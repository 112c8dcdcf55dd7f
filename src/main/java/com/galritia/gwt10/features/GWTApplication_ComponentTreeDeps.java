package com.galritia.gwt10.features;

/**
 * Declares no members, so it carries no state and no behaviour.
 */
public final class GWTApplication_ComponentTreeDeps {
}
