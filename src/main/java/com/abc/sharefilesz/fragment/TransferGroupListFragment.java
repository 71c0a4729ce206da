/*
 * Placeholder transfers page that builds a bare TextView with the no-transfer text instead of
 * inflating a layout, and supplies the transfers title used for its tab.
 */
package com.abc.sharefilesz.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.abc.sharefilesz.R;
import com.abc.sharefilesz.model.TitleSupport;

public class TransferGroupListFragment extends Fragment implements TitleSupport
{
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        TextView textView = new TextView(getContext());
        textView.setText(R.string.text_noTransfer);
        return textView;
    }

    @Override
    public CharSequence getTitle(Context context)
    {
        // Resolved from the given context, so a caller can get the title before the fragment is
        // attached.
        return context.getString(R.string.text_transfers);
    }
}
