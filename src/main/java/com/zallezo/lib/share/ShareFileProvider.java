package com.zallezo.lib.share;

import androidx.core.content.FileProvider;

/**
 * Share FileProvider
 */
public class ShareFileProvider extends FileProvider {
}
