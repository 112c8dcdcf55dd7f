/*
 * Shows users as profile rows, each with a photo, a name, an occupation and a view-profile control
 * that passes the row's user to the callback given at construction. RecyclerView sizes the list
 * from getItemCount, builds holders in onCreateViewHolder and fills them in onBindViewHolder by
 * looking up the user at the requested position.
 */
package com.galritia.gwt10.features.ui_layer.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.galritia.gwt10.R
import com.galritia.gwt10.databinding.ProfileItemBinding
import com.galritia.gwt10.features.data_layer.User

class ProfileAdapter(private val users: List<User>, private val lambda: (User) -> Unit
                           ) : RecyclerView.Adapter<ProfileAdapter.ViewHolder>() {

    inner class ViewHolder (private val item: ProfileItemBinding):
        RecyclerView.ViewHolder(item.root) {
        fun bind(user: User) {
            item.designerPhoto.load(user.photoUrl){
                // The downloading drawable fills the image view until Coil delivers the photo.
                placeholder(R.drawable.downloading)
            }
            // No text at all when the surname is missing
            item.nameTxt.text = user.surName?.plus(" ")?.plus(user.firstName)
            item.occupationTxt.text = user.occupation
            // The listener is set again on every bind, so a recycled row reports the user it now
            // shows rather than an earlier one.
            item.viewProfileTxt.setOnClickListener {
                lambda.invoke(user)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ProfileItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A failing bind only prints its stack trace, and the row keeps whatever it showed before.
        try {
            holder.bind(users[position])
        }catch (ex: Exception){
            ex.printStackTrace()
        }

    }

    override fun getItemCount(): Int {
        return users.size
    }


}
