/*
 * Implemented by fragments whose title is resolved from a Context.
 */
package com.abc.sharefilesz.model;

import android.content.Context;

public interface TitleSupport
{
    CharSequence getTitle(Context context);
}
