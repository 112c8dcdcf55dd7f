/*
 * Holds the two routes out of a design's details: to viewProfileUpdatedFragment, carrying all
 * users, the chosen design, all designs and the current user; and to the cart pop-up, carrying the
 * user, a transaction and a tracker.
 */
package com.galritia.gwt10.features.ui_layer.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galritia.gwt10.R
import com.galritia.gwt10.features.data_layer.DesignModel
import com.galritia.gwt10.features.data_layer.TransactionModel
import com.galritia.gwt10.features.data_layer.User

class DesignDetailsFragmentDirections private constructor() {
  /**
   * The design goes under "design_model", the key the gallery's own actions use for it.
   */
  private data class ActionDesignDetailsFragmentToViewProfileUpdatedFragment(
    val users: Array<User>,
    val designModel: DesignModel,
    val designs: Array<DesignModel>,
    val user: User
  ) : NavDirections {
    override val actionId: Int = R.id.action_designDetailsFragment_to_viewProfileUpdatedFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelableArray("users", this.users)
        result.putParcelable("design_model", this.designModel)
        result.putParcelableArray("designs", this.designs)
        result.putParcelable("user", this.user)
        return result
      }
  }

  private data class ActionDesignDetailsFragmentToCartPopUpFragment(
    val user: User,
    val transaction: TransactionModel,
    val tracker: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_designDetailsFragment_to_cartPopUpFragment

    override val arguments: Bundle
      get() {
        // These three keys match CartPopUpFragmentArgs.fromBundle exactly, and that reader
        // requires all three, so none may be left out here.
        val result = Bundle()
        result.putParcelable("user", this.user)
        result.putParcelable("transaction", this.transaction)
        // Passed on as received; CartPopUpFragment later sends the buyer down the sign-in route
        // only when this equals "splashscreen".
        result.putString("tracker", this.tracker)
        return result
      }
  }

  companion object {
    /**
     * Users come first and the current user last; designModel is a single DesignModel and designs
     * an array, so the compiler rejects a swap of those two.
     */
    fun actionDesignDetailsFragmentToViewProfileUpdatedFragment(
      users: Array<User>,
      designModel: DesignModel,
      designs: Array<DesignModel>,
      user: User
    ): NavDirections =
        ActionDesignDetailsFragmentToViewProfileUpdatedFragment(users, designModel, designs, user)

    /**
     * Parameters run user, transaction, tracker, the same order as CartPopUpFragmentArgs's
     * constructor.
     */
    fun actionDesignDetailsFragmentToCartPopUpFragment(
      user: User,
      transaction: TransactionModel,
      tracker: String
    ): NavDirections = ActionDesignDetailsFragmentToCartPopUpFragment(user, transaction, tracker)
  }
}
