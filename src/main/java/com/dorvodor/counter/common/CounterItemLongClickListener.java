/*
 * On a long press of a list entry, opens a second dialog offering delete, rename and share
 * actions. The chosen action goes to a HistoryItemClickListener, which receives this listener and
 * the pressed position.
 */
package com.dorvodor.counter.common;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

class CounterItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final AdvCounter counter;
    final ArrayList<CounterSaveData> items;
    final AlertDialog dialog;

    CounterItemLongClickListener(AdvCounter counter, ArrayList<CounterSaveData> items, AlertDialog dialog) {
        this.counter = counter;
        this.items = items;
        this.dialog = dialog;
    }

    @Override
    public boolean onItemLongClick(AdapterView parent, View view, int position, long id) {
        // The order here fixes the index each action gets in the handler: 0 delete, 1 rename, 2
        // share.
        CharSequence[] actions = {
                counter.getResources().getString(StringIds.button_delete),
                counter.getResources().getString(StringIds.button_rename),
                counter.getResources().getString(StringIds.title_share_file)
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(counter);
        builder.setTitle(counter.getResources().getString(StringIds.title_choose_action));
        builder.setItems(actions, new HistoryItemClickListener(this, position));
        builder.create().show();
        // Returning true marks the long press as consumed, so no ordinary item click follows it.
        return true;
    }
}
