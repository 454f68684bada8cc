// Stand-in for kotlinx-serialization's naming-strategy lookup (none for enums).
package naming

import descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import json.Json

fun resolveNamingStrategy(descriptor: SerialDescriptor, json: Json): Any? =
    if (descriptor.kind == SerialKind.ENUM) null else json.configuration
