/*
 * Reads the saved theme choice from the private "theme" preferences and reduces it to 1 or 0.
 */
package com.abc.sharefilesz.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.abc.sharefilesz.activity.Activity;

public class PersistenceData {


    public static int getThemeValue(Activity activity){
        SharedPreferences sharedPreferences=activity.getSharedPreferences("theme", Context.MODE_PRIVATE);
        int themeValue=sharedPreferences.getInt("theme",0);
        Log.e("SP","theme value is:-"+themeValue);
        // Any stored value other than 1 gives 0, and so does a missing key, which defaults to 0.
        if(themeValue==1)
            return 1;
        else
            return 0;
    }



}
