// Stand-in for the maker's framework library.
package com.genonbeta.android.framework.ui.callback;

public interface SnackbarSupport
{
}
