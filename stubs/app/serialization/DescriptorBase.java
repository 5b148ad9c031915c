// Stands in for the kotlinx.serialization descriptor base (PluginGeneratedSerialDescriptor(name, elementsCount)) that app.serialization's copies extend.
package app.serialization;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public class DescriptorBase extends PluginGeneratedSerialDescriptor {
    public DescriptorBase(String serialName, int elementsCount) {
        super(serialName, null, elementsCount);
    }
}
