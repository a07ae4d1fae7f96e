/*
 * Account backup whose companion is its own hand-written kotlinx.serialization strategy.
 * serializer() returns the companion, the descriptor lists the two string fields in order, and
 * serialize writes them by those indexes. The strategy encodes only and cannot decode.
 */
package com.c.data

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure

/** The account backup written to ncat_user_config.txt: {"id":..,"userKey":..}. */
class UserConfig(val id: String, val userKey: String) {
    // Written by hand: the build runs no serialization compiler plugin.
    companion object : SerializationStrategy<UserConfig> {
        fun serializer(): SerializationStrategy<UserConfig> = this
        override val descriptor = buildClassSerialDescriptor("com.c.data.UserConfig") {
            element<String>("id")
            element<String>("userKey")
        }
        /**
         * Indexes 0 and 1 must match the element order declared in the descriptor.
         */
        override fun serialize(encoder: Encoder, value: UserConfig) = encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.id)
            encodeStringElement(descriptor, 1, value.userKey)
        }
    }
}
