package com.zallezo.theflash.mine.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zallezo.theflash.mine.adapter.ArticleListAdapter
import com.zallezo.theflash.mine.viewmodel.ArticleVm

/**
 * Trip-life tab: the first page of articles from ArticleVm, shown by ArticleListAdapter. Paging,
 * reporting and refreshing come with this page's helpers (TripLife*, LoadArticleListErrorHandler).
 */
class TripLifeFragment : Fragment() {
    private val articleVm: ArticleVm by viewModels()
    private val adapter = ArticleListAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            adapter = this@TripLifeFragment.adapter
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        articleVm.getArticleList(1, 20).observe(viewLifecycleOwner) { adapter.setList(it.items) }
    }
}
