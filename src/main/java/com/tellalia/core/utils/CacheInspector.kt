/*
 * Measures disk use without deleting anything. It records one Entry each for the internal cache
 * dir, every non-null external cache dir and the whole app_webview data dir, and gathers them in a
 * Report. Sizes come from a recursive walk that adds up file lengths.
 */
package com.tellalia.core.utils

import android.content.Context
import java.io.File

/**
 * 通用「缓存占用」统计工具。仅读，绝不删除。
 *
 * 说明：无法列出内容的目录按 0 计入。
 */
object CacheInspector {

    data class Entry(val label: String, val bytes: Long) {
        /**
         * Formats with the default locale, e.g. 1572864 bytes gives "1.50".
         */
        val sizeMB: String get() = "%.2f".format(bytes / (1024.0 * 1024.0))
    }

    data class Report(val entries: List<Entry>) {
        /**
         * Summed once, when the Report is built from the list.
         */
        val totalBytes: Long = entries.sumOf { it.bytes }
        val totalMB: String get() = "%.2f".format(totalBytes / (1024.0 * 1024.0))
    }

    /** 统计内部 / 外部缓存目录 + WebView 缓存目录占用。 */
    fun inspect(ctx: Context): Report {
        val entries = mutableListOf<Entry>()

        // 内部 cacheDir
        entries += Entry("内部 cacheDir", sizeOf(ctx.cacheDir))

        // 外部 cacheDir
        ctx.externalCacheDirs.filterNotNull().forEachIndexed { idx, dir ->
            entries += Entry("外部 cacheDir #$idx", sizeOf(dir))
        }

        // WebView 缓存
        val webViewDataDir = File(ctx.dataDir, "app_webview")
        entries += Entry("WebView 缓存", sizeOf(webViewDataDir))

        return Report(entries)
    }

    private fun sizeOf(file: File): Long {
        // A missing path counts as 0.
        if (!file.exists()) return 0
        if (file.isFile) return file.length()
        var s = 0L
        // listFiles returns null for an unreadable directory, which then adds 0.
        file.listFiles()?.forEach { s += sizeOf(it) }
        return s
    }
}
