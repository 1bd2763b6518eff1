/*
 * Serves two fixed pages, snippets first and comments second, and gives each the article id
 * through its arguments bundle.
 */
package com.raltetix.modulehome.adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.raltetix.modulehome.fragment.LiveCommentFragment
import com.raltetix.modulehome.fragment.LiveSnippetsFragment

class LiveInteractiveFragmentAdapter(fm: FragmentManager, articleId: Int) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var id = articleId

    override fun getItem(position: Int): Fragment {
        val bundle = Bundle()
        // The id is stored under the key "articleId" for either page.
        bundle.putInt("articleId", id)
        // Position 0 gives the snippets page; any other position, including 1, gives the comments
        // page.
        val fragment = when (position) {
            0 -> LiveSnippetsFragment()
            else -> LiveCommentFragment()
        }
        fragment.arguments = bundle
        return fragment
    }

    override fun getCount(): Int {
        return 2
    }
}
