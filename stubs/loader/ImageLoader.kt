// Stands in for Coil's ImageLoader (coil, not on this machine): the loader of one application context.
package loader

import android.content.Context

class ImageLoader(val context: Context)
