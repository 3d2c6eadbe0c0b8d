/*
 * Shows a ListPopupWindow of ActionModel rows beside an anchor view, sized and offset in sdp
 * dimensions. It moves above the anchor when too little screen space is left below it. One window
 * is created per ListActionPopup and reused by every showPopup call, and each call installs a
 * fresh adapter. isShowing and dismiss act on that same window.
 */
package com.cynevex.beatmaker.sound.ui.mycreation.popupmenu

import android.content.Context
import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.ListPopupWindow

import com.intuit.sdp.R

class ListActionPopup(private val context: Context) {

    private val popupMenu: ListPopupWindow = ListPopupWindow(context)

    fun showPopup(
        anchor: View, array: MutableList<ActionModel>, onActionClickListener: ActionAdapter.OnActionClickListener?
    ) {
        // Wraps the caller's listener so the popup closes before the click is forwarded; with a
        // null listener a click still dismisses the popup.
        val adapter =
            ActionAdapter(array, object : ActionAdapter.OnActionClickListener {
                override fun onItemActionClick(title: Int) {
                    popupMenu.dismiss()
                    onActionClickListener?.onItemActionClick(title)
                }
            })

        popupMenu.setAdapter(adapter)

        val popupWidth = context.resources.getDimension(R.dimen._130sdp).toInt()
        val popupHeight = context.resources.getDimension(R.dimen._130sdp).toInt()

        popupMenu.width = popupWidth
        popupMenu.setAnchorView(anchor)

        val anchorCoordinates = IntArray(2)
        anchor.getLocationOnScreen(anchorCoordinates)
        val anchorRect = Rect()
        anchor.getGlobalVisibleRect(anchorRect)

        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)

        // The negative offset shifts the popup left of the anchor's left edge by the _110sdp
        // dimension.
        popupMenu.horizontalOffset = -context.resources.getDimension(R.dimen._110sdp).toInt()

        // Measures the room from the anchor's bottom edge to the display bottom. For example, a
        // 2000 px display with the anchor top at 1800 and height 100 leaves 100 px; a popup 260 px
        // tall is then raised by its own height.
        val spaceBelow = displayMetrics.heightPixels - (anchorCoordinates[1] + anchorRect.height())
        if (spaceBelow < popupHeight) {
            popupMenu.verticalOffset = -popupHeight
        } else {
            popupMenu.verticalOffset = context.resources.getDimension(R.dimen._10sdp).toInt()
        }

        val drawable = context.resources.getDrawable(com.cynevex.beatmaker.sound.R.drawable.bg_popmenu)
        popupMenu.setBackgroundDrawable(drawable)

        popupMenu.show()
    }

    fun isShowing(): Boolean {
        return popupMenu.isShowing
    }

    fun dismiss() {
        popupMenu.dismiss()
    }
}
