/*
 * Bundles an ExtensionRegistryLite with protobuf extension descriptors over Kotlin metadata
 * messages. Callers can use them to read values attached to package, constructor, class, function,
 * property, enum entry, value parameter, type and type parameter messages. The body is empty, so
 * the class only exposes these values, and because it is open it can be subclassed.
 */
package core.metadata

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite

/**
 * Most of the extensions yield a list of ProtoBuf.Annotation. The one on Package yields an Int,
 * and size yields a single ProtoBuf.Annotation.Argument.Value. Check the message type in each
 * declaration rather than the name, since for example functions reads from ProtoBuf.Class.
 */
open class ProtoMetadataContainer(
    val components: ExtensionRegistryLite,
    annotations: GeneratedMessageLite.GeneratedExtension<ProtoBuf.Package, Int>,
    val with: GeneratedMessageLite.GeneratedExtension<ProtoBuf.Constructor, List<ProtoBuf.Annotation>>,
    val functions: GeneratedMessageLite.GeneratedExtension<ProtoBuf.Class, List<ProtoBuf.Annotation>>,
    val propertyAnnotations: GeneratedMessageLite.GeneratedExtension<ProtoBuf.Function, List<ProtoBuf.Annotation>>,
    val propertyGetterAnnotations: GeneratedMessageLite.GeneratedExtension<ProtoBuf.Property, List<ProtoBuf.Annotation>>,
    val propertySetterAnnotations: GeneratedMessageLite.GeneratedExtension<ProtoBuf.Property, List<ProtoBuf.Annotation>>,
    val propAnnotations: GeneratedMessageLite.GeneratedExtension<ProtoBuf.Property, List<ProtoBuf.Annotation>>,
    val backingFields: GeneratedMessageLite.GeneratedExtension<ProtoBuf.EnumEntry, List<ProtoBuf.Annotation>>,
    val size: GeneratedMessageLite.GeneratedExtension<ProtoBuf.Property, ProtoBuf.Annotation.Argument.Value>,
    val valueParameter: GeneratedMessageLite.GeneratedExtension<ProtoBuf.ValueParameter, List<ProtoBuf.Annotation>>,
    val typeAnnotations: GeneratedMessageLite.GeneratedExtension<ProtoBuf.Type, List<ProtoBuf.Annotation>>,
    val typeParameterAnnotations: GeneratedMessageLite.GeneratedExtension<ProtoBuf.TypeParameter, List<ProtoBuf.Annotation>>,
) {

}
