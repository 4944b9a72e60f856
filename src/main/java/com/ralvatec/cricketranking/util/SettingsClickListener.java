/*
 * Click handler that starts the system settings screen with Settings.ACTION_SETTINGS. No
 * FLAG_ACTIVITY_NEW_TASK is added, so the stored context is expected to be an Activity.
 */
package com.ralvatec.cricketranking.util;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

final class SettingsClickListener implements View.OnClickListener {
    final Context context;
    SettingsClickListener( Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        this.context.startActivity(new Intent( Settings.ACTION_SETTINGS));
    }
}
