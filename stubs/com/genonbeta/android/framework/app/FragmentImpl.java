// Stand-in for the maker's framework library.
package com.genonbeta.android.framework.app;

public interface FragmentImpl
{
}
