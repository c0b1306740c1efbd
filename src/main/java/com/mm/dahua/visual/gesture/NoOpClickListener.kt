/*
 * Click listener whose onClick ignores the view, used where a dialog button needs a listener but
 * no action.
 */
package com.mm.dahua.visual.gesture

import android.view.View

internal object NoOpClickListener : View.OnClickListener {
    override fun onClick(view: View) {

    }
}
