/*
 * Tests the order list, enterprise details, per-cycle receipt lists and receipt uploads against
 * the server. Helpers wait for a list's adapter, lay it out 480 by 4000 so rows exist as child
 * views, and find a row by its company name. The camera upload needs the MediaScanner provider
 * under MediaStore's authority, and both upload tests write small JPEG files that reach
 * AddVoucherActivity through the camera result or the picker. Each upload test reloads the receipt
 * list of enterprise 4 for its own cycle, 202612 or 202613, and checks the count grew by exactly
 * the pictures sent.
 */
package com.garnenor.accounting.my.myorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.garnenor.accounting.Await;
import com.garnenor.accounting.Fixtures;
import com.garnenor.accounting.R;
import com.garnenor.accounting.util.photo.ImgFileListActivity;
import com.sp.myaccount.entity.domain.AccountingEnterprise;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** My orders, the enterprise's details and its receipts, against the server. */
@RunWith(RobolectricTestRunner.class)
public class MyOrderTest {

	@After
	public void settle() {
		Await.settle();
	}

	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	private static void lay(View list) {
		list.measure(0, 0);
		// A ListView creates child views only on layout; 4000 pixels of height leaves room for all
		// the rows the tests reach.
		list.layout(0, 0, 480, 4000);
	}

	/** The order list of the seed's accountant, with its rows laid out. */
	private static ListView orders(MyOrderListActivity activity) {
		ListView list = (ListView) activity.findViewById(R.id.order_list_view);
		// At least two rows, for the two enterprises the tests look for.
		Await.until(() -> list.getAdapter() != null && list.getAdapter().getCount() >= 2);
		lay(list);
		return list;
	}

	private static View rowOf(ListView list, String company) {
		// Only rows already laid out as children are searched; a missing company fails with an
		// AssertionError naming it.
		for (int i = 0; i < list.getChildCount(); i++) {
			if (text(list.getChildAt(i), R.id.order_company_name).equals(company)) {
				return list.getChildAt(i);
			}
		}
		throw new AssertionError("no row of " + company);
	}

	@Test
	public void theOrderListShowsTheEnterprisesAndOpensTheirDetailsAndPhone() {
		Fixtures.signInSeedAccountant();
		MyOrderListActivity activity = Robolectric.buildActivity(MyOrderListActivity.class).setup().get();
		View row = rowOf(orders(activity), "北京星辰科技有限公司");
		assertEquals("正常服务", text(row, R.id.order_stauts));
		assertEquals("2026.10.01 - 2027.09.30", text(row, R.id.order_begin_time));
		assertEquals("北京市东城区王府井大街138号", text(row, R.id.company_address));
		// Only checks that the second enterprise has a row.
		rowOf(orders(activity), "上海明月贸易有限公司");

		row.findViewById(R.id.order_image_company_layout).performClick();
		Intent details = shadowOf(activity).getNextStartedActivity();
		EnterpriseInformActivity inform = Robolectric.buildActivity(EnterpriseInformActivity.class, details).setup().get();
		// Fields are read from the window's decor view, which the text helper takes as its root.
		assertEquals("北京星辰科技有限公司", text(inform.getWindow().getDecorView(), R.id.company_name));
		assertEquals("互联网及软件", text(inform.getWindow().getDecorView(), R.id.company_industry));
		assertEquals("1000000.0元", text(inform.getWindow().getDecorView(), R.id.company_subscribedCapital));

		row.findViewById(R.id.chat_log_layout).performClick();
		Intent call = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		// chat_log_layout starts an ACTION_CALL intent to a tel: Uri.
		assertEquals(Uri.parse("tel:13900000002"), call.getData());
	}

	@Test
	public void anAccountantWithoutOrdersSeesTheEmptyNotice() {
		Fixtures.newAccountant(0, 0);
		MyOrderListActivity activity = Robolectric.buildActivity(MyOrderListActivity.class).setup().get();
		// With no orders the empty notice becomes visible and the list is GONE.
		Await.until(() -> activity.findViewById(R.id.order_list_is_null).getVisibility() == View.VISIBLE);
		assertEquals(View.GONE, activity.findViewById(R.id.order_list_view).getVisibility());
	}

	@Test
	public void theCyclesOpenTheirReceipts() {
		Fixtures.signInSeedAccountant();
		MyOrderListActivity orders = Robolectric.buildActivity(MyOrderListActivity.class).setup().get();
		rowOf(orders(orders), "北京星辰科技有限公司").findViewById(R.id.look_voucher_layout).performClick();
		LookVoucherActivity look = Robolectric.buildActivity(LookVoucherActivity.class, shadowOf(orders).getNextStartedActivity()).setup().get();
		ListView cycles = (ListView) look.findViewById(R.id.voucher_list_view);
		Await.until(() -> cycles.getAdapter() != null && cycles.getAdapter().getCount() == 2);
		lay(cycles);
		// Cycles come newest first.
		assertEquals("202611", text(cycles.getChildAt(0), R.id.look_voucher_datetime));
		assertEquals("202610", text(cycles.getChildAt(1), R.id.look_voucher_datetime));

		// Clicking the second cycle's picture opens its receipts, with the cycle as the title
		// extra.
		cycles.getChildAt(1).findViewById(R.id.voucher_image).performClick();
		Intent receipts = shadowOf(look).getNextStartedActivity();
		assertEquals("202610", receipts.getStringExtra("title"));
		VoucherListActivity list = Robolectric.buildActivity(VoucherListActivity.class, receipts).setup().get();
		GridView grid = (GridView) list.findViewById(R.id.gridview_voucher);
		Await.until(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 1);

		// a row reused for a cycle with no receipt drops the other cycle's picture
		ImageView picture = (ImageView) cycles.getChildAt(1).findViewById(R.id.voucher_image);
		// Waits until the row shows a loaded bitmap, not the imageloading placeholder, so the
		// reset below can be seen.
		Await.until(() -> picture.getDrawable() instanceof BitmapDrawable
				&& shadowOf(picture.getDrawable()).getCreatedFromResId() != R.drawable.imageloading);
		Map<String, Object> empty = new HashMap<String, Object>();
		empty.put("NUM_OF_CYCLE", 202609);
		// getView is handed the same row as its convertView, with a cycle map that has only
		// NUM_OF_CYCLE, so the picture view it updates is the one held above.
		new VoucherAdapter(look, Arrays.asList(empty), null).getView(0, cycles.getChildAt(1), cycles);
		assertEquals(R.drawable.imageloading, shadowOf(picture.getDrawable()).getCreatedFromResId());
	}

	/** VoucherListActivity of enterprise 4 for a cycle, with its receipts loaded. */
	private static VoucherListActivity receiptsOf(String cycle) {
		AccountingEnterprise enterprise = new AccountingEnterprise();
		// Only the party id, 4, is set on the enterprise passed in the intent.
		enterprise.setPartyId(4);
		Intent intent = new Intent().putExtra("title", cycle).putExtra("accountingEnterprise", enterprise);
		VoucherListActivity list = Robolectric.buildActivity(VoucherListActivity.class, intent).setup().get();
		GridView grid = (GridView) list.findViewById(R.id.gridview_voucher);
		// Waits only for an adapter, not for a count, since the count is what the callers compare.
		Await.until(() -> grid.getAdapter() != null);
		return list;
	}

	private static int receiptCount(Activity list) {
		return ((GridView) list.findViewById(R.id.gridview_voucher)).getAdapter().getCount();
	}

	/** The device's media scanner, which Android asks when a file Uri goes to the camera. */
	public static class MediaScanner extends android.content.ContentProvider {
		@Override
		public android.os.Bundle call(String method, String arg, android.os.Bundle extras) {
			android.os.Bundle out = new android.os.Bundle();
			// Answers any call with a file Uri built from arg as EXTRA_STREAM, ignoring method and
			// extras.
			out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
			return out;
		}

		@Override
		public boolean onCreate() {
			return true;
		}

		/** A picture in the phone's album, by name, with the columns in the provider's own order. */
		@Override
		public android.database.Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
			File picture = new File(new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM),
					uri.getLastPathSegment());
			android.database.MatrixCursor cursor = new android.database.MatrixCursor(
					new String[] { "_id", "_display_name", "_data", "title" });
			// One row, with _data holding the full path and both _display_name and title the file
			// name.
			cursor.addRow(new Object[] { 1, picture.getName(), picture.getPath(), picture.getName() });
			return cursor;
		}

		@Override
		public String getType(Uri uri) {
			// This and the remaining operations answer null or 0.
			return null;
		}

		@Override
		public Uri insert(Uri uri, android.content.ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String s, String[] a) {
			return 0;
		}

		@Override
		public int update(Uri uri, android.content.ContentValues values, String s, String[] a) {
			return 0;
		}
	}

	@Test
	public void aPhotoFromTheCameraIsUploadedAsAReceipt() throws Exception {
		Fixtures.signInSeedAccountant();
		// Registers MediaScanner under MediaStore.AUTHORITY before the camera intent is built.
		Robolectric.setupContentProvider(MediaScanner.class, MediaStore.AUTHORITY);
		// Cycle 202612 is used by this test alone, so other uploads do not move its count.
		VoucherListActivity list = receiptsOf("202612");
		int before = receiptCount(list);
		list.add(null);
		AddVoucherActivity add = Robolectric.buildActivity(AddVoucherActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
		add.CameraMethod();
		Intent camera = shadowOf(add).getNextStartedActivity();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
		// The camera is told to write to a file Uri in EXTRA_OUTPUT; the test writes the JPEG
		// there itself before returning RESULT_OK.
		File photo = new File(((Uri) camera.getExtras().get(MediaStore.EXTRA_OUTPUT)).getPath());
		writePicture(photo);
		// The result intent is empty; the picture exists only at the EXTRA_OUTPUT path.
		shadowOf(add).receiveResult(camera, Activity.RESULT_OK, new Intent());
		Await.until(() -> "上传文件成功!".equals(ShadowToast.getTextOfLatestToast()));

		VoucherListActivity after = receiptsOf("202612");
		Await.until(() -> receiptCount(after) == before + 1);
	}

	@Test
	public void twoPicturesChosenFromThePhoneAreBothUploaded() throws Exception {
		Fixtures.signInSeedAccountant();
		VoucherListActivity list = receiptsOf("202613");
		int before = receiptCount(list);
		list.add(null);
		// Three pictures go into DCIM so the picker has more files than are chosen.
		File dcim = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM);
		writePicture(new File(dcim, "pick-a.jpg"));
		writePicture(new File(dcim, "pick-b.jpg"));
		writePicture(new File(dcim, "pick-c.jpg"));
		ImgFileListActivity picker = Robolectric.buildActivity(ImgFileListActivity.class).setup().get();
		ListView files = (ListView) picker.findViewById(R.id.img_file_list);
		// Confirming with nothing checked only raises a toast.
		picker.confirm(null);
		assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());
		for (int i = 0; i < files.getAdapter().getCount(); i++) {
			String name = (String) files.getAdapter().getItem(i);
			// Checks pick-a and pick-c by the name each adapter item holds, leaving pick-b out.
			files.setItemChecked(i, name.equals("pick-a.jpg") || name.equals("pick-c.jpg"));
		}
		picker.confirm(null);
		Intent chosen = shadowOf(picker).getNextStartedActivity();
		List<String> paths = chosen.getStringArrayListExtra("files");
		assertEquals(2, paths.size());
		assertTrue(picker.isFinishing());

		// The controller is kept to pause and resume this screen later.
		ActivityController<AddVoucherActivity> add = Robolectric.buildActivity(AddVoucherActivity.class, chosen).setup();
		// Starting AddVoucherActivity with the files extra uploads them without another click.
		Await.until(() -> "上传文件成功!".equals(ShadowToast.getTextOfLatestToast()));
		VoucherListActivity after = receiptsOf("202613");
		Await.until(() -> receiptCount(after) == before + 2);

		// 返回此页不再上传
		add.pause().resume();
		// After the round trip no progress dialog shows and the count stays at before + 2.
		assertFalse(add.get().progressDialog.isShowing());
		VoucherListActivity again = receiptsOf("202613");
		assertEquals(before + 2, receiptCount(again));

		// a file that fails before the last one is told, and the batch is no success
		Intent broken = new Intent(chosen).putStringArrayListExtra("files",
				new ArrayList<>(Arrays.asList(new File(dcim, "gone.jpg").getPath(), paths.get(1))));
		Robolectric.buildActivity(AddVoucherActivity.class, broken).setup();
		// Settles rather than waiting on a toast, as the failure toast is checked afterwards.
		Await.settle();
		assertEquals("上传失败，请检查网络设置！", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void theSampleReceiptIsDownloadedAndShown() throws Exception {
		// Built with no intent; only the sample download and the crop result are used.
		AddVoucherActivity add = Robolectric.buildActivity(AddVoucherActivity.class).setup().get();
		ImageView sample = (ImageView) add.findViewById(R.id.voucher_sample);
		// Onclick_Down is called with a null view and loads the sample into voucher_sample.
		add.Onclick_Down(null);
		Await.until(() -> sample.getDrawable() != null);
		assertEquals(64, ((BitmapDrawable) sample.getDrawable()).getBitmap().getWidth());

		// a cropped picture that comes back is shown
		Bitmap cropped = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
		// Request code 3 with a Bitmap under data is handled as a crop result and shown in
		// voucher_photo as the same Bitmap object.
		add.onActivityResult(3, Activity.RESULT_OK, new Intent().putExtra("data", cropped));
		ImageView photo = (ImageView) add.findViewById(R.id.voucher_photo);
		assertEquals(cropped, ((BitmapDrawable) photo.getDrawable()).getBitmap());
	}

	private static void writePicture(File file) throws Exception {
		// Parent folders are made first, as DCIM may not exist yet in the test's storage.
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			// A blank 40 by 30 bitmap as JPEG at quality 90; try-with-resources closes the stream.
			android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
					.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
		}
	}
}
