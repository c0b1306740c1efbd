/*
 * Shows the user manual as a vertical stack of full-screen image pages read from the app's assets,
 * with a "current/total" page indicator. loadManualPages picks a language folder, lists and sorts
 * its files into manualPaths, sets the indicator, and attaches the adapter and a PagerSnapHelper
 * so each scroll settles on exactly one page. ManualAdapter draws each page with Glide, and a tap
 * decodes that page's asset into a Bitmap and opens it in a PhotoDialog. findViews must run before
 * loadManualPages and initListeners, because those use pageNumberText and titleBar.
 */
package com.mm.dahua.visual.usermanual;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import common.android.business.base.util.LanguageUtils;
import common.ui.dialog.photo.PhotoDialog;

import com.bumptech.glide.Glide;
import com.velvara.ui.title.CommonTitle;
import com.talberel.uicommonlib.base.BaseActivity;
import com.mm.dss.agile.vdp.cn.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UserManualActivity extends BaseActivity {
    private CommonTitle     titleBar;
    private RecyclerView    recyclerView;
    private TextView        pageNumberText;

    /**
     * Asset URIs of the pages in sorted order. The adapter indexes it by position, and the
     * indicator uses its size. It stays empty if the listing fails.
     */
    private List<String>    manualPaths;

    @Override
    protected void loadManualPages() {
        manualPaths = new ArrayList<>();
        AssetManager assetManager = getAssets();
        // Chinese gives "usermanual/zh". Every other language falls back to "usermanual/en".
        String prefix = LanguageUtils.isChinese() ? "usermanual" + File.separator + "zh" : "usermanual" + File.separator + "en";
        try {
            String[] files = assetManager.list(prefix);
            // If listing throws or returns null, manualPaths stays empty, the indicator is left
            // unchanged and the adapter shows no items.
            if (files != null && prefix.length() > 0) {
                for (String name : files) {
                    // Glide loads this URI form directly. The click handler strips the prefix
                    // again to reopen the file through AssetManager.
                    manualPaths.add("file:///android_asset/" + prefix + File.separator + name);
                }
                // The sort compares full path strings, so "10.png" comes before "2.png" and page
                // order depends on how the file names are padded.
                Collections.sort(manualPaths);
                // The indicator starts at the first page, for example "1/12" when there are twelve
                // files.
                pageNumberText.setText(String.format("%1$d/%2$d", 1, manualPaths.size()));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        recyclerView = findViewById(R.id.recycler_manual);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new ManualAdapter());
        // Snapping makes each fling stop on a single item, so one image acts as one page.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The indicator is only updated once scrolling settles, so after a snap it shows
                // the landed page. The position is zero-based, so on the third page it reads
                // "3/12".
                if (RecyclerView.SCROLL_STATE_IDLE == newState) {
                    int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                    pageNumberText.setText(String.format("%1$d/%2$d", firstVisibleItem + 1, manualPaths.size()));
                }
            }
        });
    }

    @Override
    protected void initListeners() {
        titleBar.setOnTitleClickListener(new CommonTitle.OnTitleClickListener() {
            @Override
            public void onTitleClick(int i) {
                // Title click index 0 closes the activity. Any other index is ignored.
                if (i == 0)
                    finish();
            }
        });
    }

    @Override
    protected void findViews() {
        titleBar        = findViewById(R.id.title_user_manual);
        recyclerView    = findViewById(R.id.recycler_manual);
        pageNumberText  = findViewById(R.id.tx_page_number);
    }

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_user_manual);
    }



    /**
     * Supplies one image item per entry in manualPaths, using the position passed at bind time.
     */
    class ManualAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(UserManualActivity.this).inflate(R.layout.item_user_manual_layout, parent, false);
            return new ImageViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            // When uiHelper reports a width below 1080, Glide is given an explicit 1080x1920
            // target. Otherwise Glide sizes the image to the ImageView.
            if (uiHelper.getScreenWidth() < 1080) {
                Glide.with(UserManualActivity.this).load(manualPaths.get(position)).override(1080,1920).into(((ImageViewHolder)holder).imageView);
            } else {
                Glide.with(UserManualActivity.this).load(manualPaths.get(position)).into(((ImageViewHolder)holder).imageView);
            }

            // A tap runs on the main thread. It decodes the whole page afresh from assets, puts it
            // in a one-element list and opens PhotoDialog at index 0.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    List<Bitmap> bmpList = new ArrayList<>();
                    InputStream is = null;
                    try {
                        is = getAssets().open(manualPaths.get(position).replace("file:///android_asset/", ""));
                        Bitmap bmp = BitmapFactory.decodeStream(is);
                        bmpList.add(bmp);
                        PhotoDialog dialog = new PhotoDialog(UserManualActivity.this, R.style.photo_full_alpha_dialog, bmpList, 0);
                        dialog.show();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        // The stream is closed in every case, whether decoding or showing the
                        // dialog succeeded or threw an IOException.
                        if (is != null) {
                            try {
                                is.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return manualPaths.size();
        }

        class ImageViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView;

            public ImageViewHolder(@NonNull View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.img_user_manual);
            }
        }
    }

}
