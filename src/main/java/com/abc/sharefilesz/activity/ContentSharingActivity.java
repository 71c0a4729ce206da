/*
 * Empty activity that only inherits the base theme and back-press handling.
 */
package com.abc.sharefilesz.activity;

public class ContentSharingActivity extends Activity
{
}
