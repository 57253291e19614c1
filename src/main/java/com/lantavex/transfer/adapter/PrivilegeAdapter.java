/*
 * Builds a privilege grid item for each icon, putting the icon as the background of an image view
 * and the name with the same index in a text view. Inflated views are reused through a ViewHolder
 * kept in the view's tag.
 */
package com.lantavex.transfer.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lantavex.transfer.R;

/**
 * 特权view
 * 
 */
public class PrivilegeAdapter extends BaseAdapter {

	private final Context mContext;
	private final int[] privIcon;
	private final String[] privName;

	public PrivilegeAdapter(Context context, int[] privIcon, String[] privName) {
		mContext = context;
		this.privIcon = privIcon;
		this.privName = privName;
	}

	@Override
	public int getCount() {
		// The icon array sets the count, so privName must be at least as long as privIcon.
		return privIcon.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = View.inflate(mContext, R.layout.vip_provilege, null);
			holder.privIcon = (ImageView) convertView
					.findViewById(R.id.priv_icon);
			holder.privName = (TextView) convertView
					.findViewById(R.id.priv_name);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// The entry is a drawable resource id, applied as the background rather than as the image
		// source.
		holder.privIcon.setBackgroundResource(privIcon[position]);
		holder.privName.setText(privName[position]);
		return convertView;
	}

	static class ViewHolder {
		ImageView privIcon;
		TextView privName;
	}

}
