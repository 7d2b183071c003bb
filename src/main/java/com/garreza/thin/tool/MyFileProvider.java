/*
 * Empty subclass of FileProvider; all URI sharing behaviour comes from the parent.
 */
package com.garreza.thin.tool;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {
}
