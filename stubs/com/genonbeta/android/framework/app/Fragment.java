// Stand-in for the maker's framework library.
package com.genonbeta.android.framework.app;

public class Fragment extends androidx.fragment.app.Fragment
{
}
