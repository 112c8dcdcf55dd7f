/*
 * Declares the app's own FileProvider subclass, adding no behavior of its own.
 */
package com.galritia.gwt10.core.utils

import androidx.core.content.FileProvider

class GwtFileProvider : FileProvider()
