/*
 * Shows a fixed list of seven goalkeeper statistic rows, each with a label and a value taken from
 * the matching row of the supplied nested list. Rows are recycled through a ViewHolder stored as
 * the view's tag.
 */
package com.lantavex.transfer.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lantavex.transfer.R;

import java.util.List;

public class PlayerStiatisAdapter extends BaseAdapter {

	private Context mContext;
	private List<List<Object>> basicdata;
	/**
	 * Only the array's length is read, and it fixes the row count at seven.
	 */
	String[] titile = { "1=出场时间", "2=失球","3=扑救点球/成功率", "4=扑救/扑救成功率", "5=禁区内扑救/成功率", "6=禁区外扑救/成功率",
			"7=球门球/成功率" };

	public PlayerStiatisAdapter(Context context, List<List<Object>> basicdata) {
		this.mContext = context;
		this.basicdata = basicdata;
	}

	@Override
	public int getCount() {
		// basicdata must hold at least seven rows, or getView fails on the later positions.
		return titile.length;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView=View.inflate(mContext,R.layout.item_gk_static,null);
			holder.mTvNum=(TextView)convertView.findViewById(R.id.tv_num);
			holder.mTvType=(TextView)convertView.findViewById(R.id.tv_type);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Element 0 of each row is the label and element 1 is the value, so each row needs two
		// non-null entries.
		String value=basicdata.get(position).get(1).toString();
		holder.mTvType.setText(basicdata.get(position).get(0).toString()+":");
		// An empty value is shown as "0" instead of a blank cell.
		holder.mTvNum.setText(TextUtils.isEmpty(value)?"0":value);
		return convertView;
	}

	static class ViewHolder {
		TextView mTvType;
		TextView mTvNum;
	}

}
