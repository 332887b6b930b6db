/*
 * Common base activity whose final onDestroy only calls super.
 */
package com.welmero.infotech.mobilenumbertracker.NearBy;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity
{

    @Override
    public final void onDestroy()
    {
        super.onDestroy();
    }

}
