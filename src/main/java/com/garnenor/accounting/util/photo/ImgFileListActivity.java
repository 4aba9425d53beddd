/*
 * On creation it walks three folders on external storage depth-first, collecting the absolute
 * paths of .jpg, .jpeg and .png files, and lists their names in a multiple-choice list. Rows and
 * paths share indices. confirm relies on this to map ticked positions back to files, then starts
 * AddVoucherActivity with those paths and closes this screen.
 */
package com.garnenor.accounting.util.photo;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.garnenor.accounting.R;
import com.garnenor.accounting.common.BaseActivity;
import com.garnenor.accounting.my.myorder.AddVoucherActivity;
import com.garnenor.mobile.utility.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择图片: the pictures on external storage (DCIM, Pictures and the app's tmp folder); the ticked
 * ones go to AddVoucherActivity as the extra "files", which uploads them.
 */
public class ImgFileListActivity extends BaseActivity {

	private ListView listView;
	private TextView title;
	/**
	 * Filled only in onCreate; its order is the row order of the list.
	 */
	private final List<String> paths = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_img_file_list);
		title = (TextView) findViewById(R.id.tv_title);
		title.setText("选择图片");
		listView = (ListView) findViewById(R.id.img_file_list);
		File storage = Environment.getExternalStorageDirectory();
		addImages(new File(storage, Environment.DIRECTORY_DCIM));
		addImages(new File(storage, Environment.DIRECTORY_PICTURES));
		addImages(new File(FileUtils.getSDPATH() + FileUtils.getTmpPhotoPath()));
		List<String> names = new ArrayList<String>();
		for (String path : paths) {
			names.add(new File(path).getName());
		}
		listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_multiple_choice, names));
	}

	private void addImages(File dir) {
		// listFiles returns null for a missing or unreadable folder, so such a folder adds
		// nothing.
		File[] files = dir.listFiles();
		if (files == null) {
			return;
		}
		for (File file : files) {
			// Lower-casing lets a name such as IMG.JPG match the extension checks.
			String name = file.getName().toLowerCase();
			if (file.isDirectory()) {
				addImages(file);
			} else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) {
				paths.add(file.getAbsolutePath());
			}
		}
	}

	public void confirm(View view) {
		ArrayList<String> files = new ArrayList<String>();
		// checked.get(i) is false for rows never ticked, so the loop keeps only the ticked paths,
		// in list order.
		SparseBooleanArray checked = listView.getCheckedItemPositions();
		for (int i = 0; i < paths.size(); i++) {
			if (checked.get(i)) {
				files.add(paths.get(i));
			}
		}
		if (files.isEmpty()) {
			Toast.makeText(this, "请选择图片", Toast.LENGTH_SHORT).show();
			return;
		}
		Intent intent = new Intent(this, AddVoucherActivity.class);
		intent.putStringArrayListExtra("files", files);
		startActivity(intent);
		finish();
	}
}
