/*
 * A FileProvider subclass that adds no behaviour of its own.
 */
package com.obritor.wenduji.service;

import androidx.core.content.FileProvider;

public class DownloadFile extends FileProvider {
}
