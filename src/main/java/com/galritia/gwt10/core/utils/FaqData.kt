/*
 * Supplies the fixed list of question-and-answer pairs, each a FaqModel built from a key string
 * holding the question and a value string holding the answer. The whole catalogue is hard-coded,
 * so changing the FAQ means editing the strings here; nothing is loaded from storage or the
 * network. Callers get the entries through the single getFaqData function, in the order written
 * below.
 */
package com.galritia.gwt10.core.utils

import com.galritia.gwt10.features.data_layer.FaqModel

/**
 * Stateless singleton: it keeps no fields, so every caller reads the same data and there is
 * nothing to initialize or reset.
 */
object FaqData {
    /**
     * Builds a fresh read-only list on every call, since listOf runs each time; a caller that
     * keeps the returned reference avoids rebuilding it. Entries keep the written order, and equal
     * keys are not merged, so a key written twice yields two entries. Answer text carries its own
     * line breaks as \n and, in several answers, middle-dot bullet markers followed by spaces, so
     * a view showing it must render multi-line text as is.
     */
    fun getFaqData(): List<FaqModel> = listOf(

        FaqModel(
            key = "What is Graphics Web Tracker?",
            value = "The Graphics Web Tracker is a great app aimed at safeguarding and advertising graphic designers and their designs. It is also a secure marketplace for the purchase of original African graphic designs and templates at an affordable price.\n"
        ),

        FaqModel(
            key = "What are the uses Graphics Web Tracker?",
            value = "Via our covert tracking system, graphic designs are protected and safeguarded.\n" +

                    "It is a safe marketplace for graphic designs\n" +

                    "It offers collaboration and networking opportunities for designers, art lovers and the general public.\n"
        ),

        FaqModel(
            key = "How can I upload a design?",
            value = "To upload a design.\n\n" +

                    "·      Go to your welcome dashboard\n" +

                    "·      Click on Upload design\n"
        ),

        FaqModel(
            key = "How can I purchase a design?",
            value = "To purchase a design, go to Gallery, click on the image you want to buy and the details will come out.\n" +

                    "Click on add to cart to buy this image\n"
        ),

        FaqModel(
            key = "How can I see the profile of designers?",
            value = "To see your purchased designs,\n" +

                    "·          Go to your welcome dashboard\n" +

                    "·          Click on profiles\n" +

                    "·          Click on view more to see more information on a designer\n"
        ),

        FaqModel(
            key = "How can I withdraw my money from GWT?",
            value = "Steps to withdraw your Money\n" +

                    " From your welcome dashboard, click on payment\n" +

                    " Tap on withdraw cash\n" +

                    "Input the necessary details for your bank and click on withdraw\n" +

                    "The money will be withdrawn to the account details you provided\n"
        ),

        FaqModel(
            key = "How can I update my profile?",
            value = "Steps to update your profile\n" +

                    "·         From your welcome dashboard, click on payment\n" +

                    "·         Tap on edit my profile\n" +

                    "·         Go to change personal data\n" +

                    "·         Then you can update or edit your profile\n"
        ),

        FaqModel(
            key = "How can I change my password?",
            value = "Steps to change password\n" +

                    "·         From your welcome dashboard, click on the payment\n" +

                    "·         Tap on edit my profile\n" +

                    "·         Go to change password\n" +

                    "·         Then you can input and confirm your new password.\n"
        ),

        FaqModel(
            key = "How can I see my purchased designs?",
            value = "To see your purchased designs,\n" +

                    "·         Go to your welcome dashboard\n" +

                    "·         Click on the payment\n" +

                    "·         Click on items sold\n"
        ),

        FaqModel(
            key = "How can I see the profile of designers?",
            value = "To see your purchased designs,\n" +

                    "·         Go to your welcome dashboard\n" +

                    "·         Click on profiles\n" +

                    "·         Click on view more to see more information on a designer\n"
        )
    )
}
