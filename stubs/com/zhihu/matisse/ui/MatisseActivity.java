// Stand-in written for this app: a small replacement of the Matisse image picker (picks images and returns their Uris; not served by any registry).
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.entity.SelectionSpec;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The picker: a grid of the device's images (newest first, of the chosen kinds), with a camera cell
 * first when capture is on. Tapping images picks them, up to the most selectable; the apply button
 * returns the picked Uris, and a photo taken with the camera is returned at once.
 */
public class MatisseActivity extends Activity {
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";
    private static final int REQUEST_CODE_CAPTURE = 24;

    private SelectionSpec mSpec;
    private final List<Item> mItems = new ArrayList<>();
    /**
     * Picks live only in this list and are not written to the saved-instance Bundle, so a
     * recreated activity starts with none picked, unlike Matisse, which restores its selection.
     */
    private final ArrayList<Uri> mSelected = new ArrayList<>();
    private Uri mCaptureUri;
    private String mCapturePath;
    private Button mApply;
    private BaseAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mSpec = SelectionSpec.getInstance();
        if (mSpec.themeId != 0) {
            setTheme(mSpec.themeId);
        }
        super.onCreate(savedInstanceState);
        loadItems();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        GridView grid = new GridView(this);
        grid.setNumColumns(mSpec.spanCount);
        mAdapter = new GridAdapter();
        grid.setAdapter(mAdapter);
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        mApply = new Button(this);
        mApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mSelected.isEmpty()) {
                    // The path list is left empty here, whereas Matisse returns a file path for
                    // each picked Uri under EXTRA_RESULT_SELECTION_PATH, so a caller reading paths
                    // after a gallery pick gets none.
                    finishWith(mSelected, new ArrayList<String>());
                }
            }
        });
        root.addView(mApply, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        updateApply();
    }

    private void loadItems() {
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.SIZE};
        Cursor cursor = null;
        try {
            // Only MediaStore.Images is queried, so video kinds in the spec never appear, unlike
            // Matisse, which lists videos as well and groups media into albums.
            cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null,
                    MediaStore.Images.Media.DATE_MODIFIED + " DESC");
            while (cursor != null && cursor.moveToNext()) {
                String mime = cursor.getString(1);
                if (accepted(mime)) {
                    mItems.add(new Item(cursor.getLong(0), mime, cursor.getLong(2), 0));
                }
            }
        } catch (RuntimeException e) {
            // no readable media store: the grid stays empty
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private boolean accepted(String mime) {
        if (mSpec.mimeTypeSet == null) {
            return true;
        }
        for (MimeType type : mSpec.mimeTypeSet) {
            if (type.toString().equals(mime)) {
                return true;
            }
        }
        return false;
    }

    private void updateApply() {
        mApply.setText(getString(android.R.string.ok) + "(" + mSelected.size() + "/" + mSpec.maxSelectable + ")");
        mApply.setEnabled(!mSelected.isEmpty());
    }

    private void toggle(Item item) {
        if (mSelected.contains(item.uri)) {
            mSelected.remove(item.uri);
        } else if (mSelected.size() < mSpec.maxSelectable) {
            mSelected.add(item.uri);
        }
        updateApply();
        mAdapter.notifyDataSetChanged();
    }

    private void capture() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (mSpec.captureStrategy == null || intent.resolveActivity(getPackageManager()) == null) {
            return;
        }
        File dir = mSpec.captureStrategy.isPublic
                ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                : getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            return;
        }
        dir.mkdirs();
        String name = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()) + ".jpg";
        File file = new File(dir, name);
        mCapturePath = file.getAbsolutePath();
        mCaptureUri = FileProvider.getUriForFile(this, mSpec.captureStrategy.authority, file);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mCaptureUri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CODE_CAPTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CAPTURE && resultCode == RESULT_OK && mCaptureUri != null) {
            ArrayList<Uri> uris = new ArrayList<>();
            uris.add(mCaptureUri);
            ArrayList<String> paths = new ArrayList<>();
            paths.add(mCapturePath);
            finishWith(uris, paths);
        }
    }

    private void finishWith(ArrayList<Uri> uris, ArrayList<String> paths) {
        Intent result = new Intent();
        result.putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, uris);
        result.putStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH, paths);
        setResult(RESULT_OK, result);
        finish();
    }

    private class GridAdapter extends BaseAdapter {
        private int offset() {
            return mSpec.capture ? 1 : 0;
        }

        @Override
        public int getCount() {
            return mItems.size() + offset();
        }

        @Override
        public Object getItem(int position) {
            return position < offset() ? null : mItems.get(position - offset());
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int size = parent.getWidth() > 0 ? parent.getWidth() / mSpec.spanCount : 200;
            FrameLayout cell = new FrameLayout(MatisseActivity.this);
            cell.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            ImageView image = new ImageView(MatisseActivity.this);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (position < offset()) {
                image.setScaleType(ImageView.ScaleType.CENTER);
                image.setImageResource(android.R.drawable.ic_menu_camera);
                cell.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        capture();
                    }
                });
                return cell;
            }
            final Item item = mItems.get(position - offset());
            if (mSpec.imageEngine != null) {
                mSpec.imageEngine.loadThumbnail(MatisseActivity.this, size, new ColorDrawable(Color.LTGRAY), image, item.uri);
            } else {
                image.setImageURI(item.uri);
            }
            int picked = mSelected.indexOf(item.uri);
            if (picked >= 0) {
                TextView mark = new TextView(MatisseActivity.this);
                mark.setText(mSpec.countable ? String.valueOf(picked + 1) : "\u2713");
                mark.setTextColor(Color.WHITE);
                mark.setBackgroundColor(0xCC1E8AE8);
                mark.setGravity(Gravity.CENTER);
                int markSize = size / 4;
                cell.addView(mark, new FrameLayout.LayoutParams(markSize, markSize, Gravity.TOP | Gravity.END));
            }
            cell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle(item);
                }
            });
            return cell;
        }
    }
}
