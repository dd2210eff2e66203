package core.metadata

import app.proto.a_2
import app.proto.b_2
import app.proto.c_2
import app.proto.k_2
import app.proto.m_2
import app.proto.p_2
import app.proto.r_2
import app.proto.t_2
import hj.f_2
import hj.h_2

/**
 * Holds lookup tables keyed by proto elements, mostly mapping to annotation lists; the annotations
 * argument goes only to the constructor and is not kept as a property.
 */
open class ProtoMetadataContainer(
    val components: f_2,
    annotations: h_2.e_2<k_2, Int>,
    val with: h_2.e_2<c_2, List<a_2>>,
    val functions: h_2.e_2<b_2, List<a_2>>,
    val propertyAnnotations: h_2.e_2<bj.h_2, List<a_2>>,
    val propertyGetterAnnotations: h_2.e_2<m_2, List<a_2>>,
    val propertySetterAnnotations: h_2.e_2<m_2, List<a_2>>,
    val propAnnotations: h_2.e_2<m_2, List<a_2>>,
    val backingFields: h_2.e_2<bj.f_2, List<a_2>>,
    val size: h_2.e_2<m_2, a_2.b_2.c_2>,
    val valueParameter: h_2.e_2<t_2, List<a_2>>,
    val typeAnnotations: h_2.e_2<p_2, List<a_2>>,
    val typeParameterAnnotations: h_2.e_2<r_2, List<a_2>>,
) {

}
