/*
 * Hosts one topic fragment in R.id.container. A boolean extra picks the categorized
 * NewsSubjectsFragment or the single-list NewsSubjectFragment, and the article, column and hao id
 * extras are copied into its arguments.
 */
package com.raltetix.qcmedia.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.raltetix.qcmedia.ui.Constants;
import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.base.BaseActivity;
import com.raltetix.qcmedia.ui.fragment.NewsSubjectFragment;
import com.raltetix.qcmedia.ui.fragment.NewsSubjectsFragment;

/**
 * A topic: by category when INTENT_KEY_IS_CONTAIN_CLASSIFY, else as one list.
 */
public class ZhuantiNewsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setWhiteStatusBarColor();
        setContentView(R.layout.qc_activity_fragment);
        // Only on first creation; after recreation the fragment manager restores the existing
        // fragment with its state, so it is not built again.
        if (savedInstanceState == null) {
            Fragment fragment = getIntent().getBooleanExtra(Constants.INTENT_KEY_IS_CONTAIN_CLASSIFY, false)
                    ? new NewsSubjectsFragment() : new NewsSubjectFragment();
            Bundle args = new Bundle();
            // Missing ids are passed on as 0.
            args.putInt(Constants.INTENT_KEY_ARTICLE_ID, getIntent().getIntExtra(Constants.INTENT_KEY_ARTICLE_ID, 0));
            args.putInt(Constants.INTENT_KEY_COLUMN_ID, getIntent().getIntExtra(Constants.INTENT_KEY_COLUMN_ID, 0));
            args.putInt(Constants.INTENT_KEY_HAO_ID, getIntent().getIntExtra(Constants.INTENT_KEY_HAO_ID, 0));
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        }
    }
}
