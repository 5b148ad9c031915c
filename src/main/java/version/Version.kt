package version

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.BinaryVersion as BaseVersion

class Version(vararg numbers: Int) : BaseVersion(*numbers) {
  public companion object {
    /**
     * Exposes CURRENT to Java as a plain static field, without a getter.
     */
    @JvmField
    public val CURRENT: Version = Version(1, 0, 7)

    init {
      // An empty version is constructed during class initialization and discarded.
      Version()
    }
  }
}
