// Stands in for Coil's ImageLoader under a project-package name: the real one (Coil 2.7.0).
package loader

typealias ImageLoader = coil.ImageLoader
