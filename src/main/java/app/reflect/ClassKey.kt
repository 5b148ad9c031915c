package app.reflect

import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader as KClassRef

/**
 * Pairs a Java class with its [KClassRef].
 */
class ClassKey(
    val javaClass: Class<*>,
    val kotlinClass: KClassRef
) {
    /**
     * Class file path, built from the class name, e.g.
     * ```
     * where/to/find/object/Example.class
     * ```
     */
    fun classFilePath(): String = "${javaClass.name.replace('.', '/')}.class"

    /**
     * Equality and hashCode use only javaClass, so two keys for the same Java class are equal even
     * when their kotlinClass differs.
     */
    override fun equals(other: Any?): Boolean {
        if (other is ClassKey) {
            return other.javaClass == javaClass
        }

        return false
    }

    override fun hashCode(): Int {
        return javaClass.hashCode()
    }

    override fun toString(): String {
        return ClassKey::class.java.name + ": " + javaClass
    }
}
