/*
 * Runs the action mode for a SelectionAdapter, keeping its state on the host. Starting the mode
 * clears the host's selection, installs a clickable counter as the mode's custom view, and
 * inflates and tints the host's menu. Ending it deselects every key still in selectedKeys, empties
 * the counter, and resets actionMode and lastClickedPosition. Menu clicks and menu preparation are
 * passed straight to the host.
 */
package app.calendar.ui

import android.app.ActionBar.LayoutParams as a_2
import actions.ClickAction
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView

class SelectionCallback(val host: SelectionAdapter) : ActionMode.Callback {
    /**
     * Set true only after onCreateActionMode has set up the host, and false again on destroy. A
     * host whose layout id is 0 never sets it.
     */
    @JvmField var actionModeActive: Boolean = false

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        host.onSelectionChanged(item.itemId)
        return true
    }

    override fun onCreateActionMode(actionMode: ActionMode, menu: Menu?): Boolean {
        // With a layout id of 0 the mode still starts, but the host's selection, counter and
        // actionMode are left as they were.
        if (host.getLayoutId() == 0) {
            return true
        }
        host.selectedKeys.clear()
        actionModeActive = true
        host.actionMode = actionMode
        val counter = host.inflater.inflate(2131558428, null) as TextView
        host.counterView = counter
        counter.layoutParams = a_2(-1)
        // counterView is asserted non-null here, so it must be assigned on the line above before
        // this call.
        host.actionMode!!.setCustomView(host.counterView)
        host.counterView!!.setOnClickListener(ClickAction(4, host))
        val activity = host.activity
        activity.menuInflater.inflate(host.getLayoutId(), menu)
        val counter2 = host.counterView!!
        counter2.setTextColor(android.support.v4.media.session.a_2.m(-0x1000000))
        // Tint every menu icon with the same color as the counter text
        if (menu != null) {
            val primaryColor = android.support.v4.media.session.a_2.m(-0x1000000)
            var size = menu.size()
            for (index in 0..size - 1) {
                // Each item has its own try, so an exception on one icon still lets the later
                // items be tinted.
                try {
                    val item = menu.getItem(index)
                    if (item != null) {
                        val icon = item.getIcon()
                        if (icon != null) {
                            icon.setTint(primaryColor)
                        }
                    }
                } catch (ignored: Exception) {
                }
            }
        }
        return true
    }

    override fun onDestroyActionMode(actionMode: ActionMode) {
        actionModeActive = false
        // Loops over a copy, so changes setItemSelected makes to selectedKeys cannot disturb the
        // iteration. Keys for which getItemKey returns -1 are skipped.
        val keysToChange = host.selectedKeys.clone() as HashSet<Int>
        for (position in keysToChange) {
            val key = host.getItemKey(position)
            if (key != -1) host.setItemSelected(key, false, false)
        }
        host.updateTitle()
        host.selectedKeys.clear()
        if (host.counterView != null) {
            host.counterView!!.text = ""
        }
        host.actionMode = null
        host.lastClickedPosition = -1
    }

    override fun onPrepareActionMode(actionMode: ActionMode, menu: Menu): Boolean {
        // Preparation is delegated to the host each time it runs, and it always reports the menu
        // as ready.
        host.onCreateActionMenu(menu)
        return true
    }
}
