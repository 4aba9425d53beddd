/*
 * Backs the list of chosen local files for AddVoucherActivity. Each row is inflated from
 * upload_document_item, or reused when the list hands one back, and gets a thumbnail decoded from
 * the path plus the file's name. A null paths list shows no rows.
 */
package com.garnenor.accounting.my.myorder;

import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnenor.accounting.R;

import java.io.File;
import java.util.ArrayList;

/**
 * The chosen files, one row each: a small thumbnail and the file name.
 */
public class UploadDocumentAdapter extends BaseAdapter {
	private AddVoucherActivity context;
	private ArrayList<String> paths;

	public UploadDocumentAdapter(AddVoucherActivity addVoucherActivity, ArrayList<String> paths) {
		this.context = addVoucherActivity;
		this.paths = paths;
	}

	@Override
	public int getCount() {
		return paths == null ? 0 : paths.size();
	}

	@Override
	public Object getItem(int position) {
		return paths.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		if (view == null) {
			view = LayoutInflater.from(context).inflate(R.layout.upload_document_item, null);
		}
		BitmapFactory.Options opts = new BitmapFactory.Options();
		// A sample size of 8 divides each side by eight, so a 4000x3000 photo decodes at 500x375.
		// A file that is no picture decodes to null and leaves the image empty.
		opts.inSampleSize = 8;
		((ImageView) view.findViewById(R.id.upload_document_thumb)).setImageBitmap(
				BitmapFactory.decodeFile(paths.get(position), opts));
		((TextView) view.findViewById(R.id.upload_document_name)).setText(new File(paths.get(position)).getName());
		return view;
	}
}
