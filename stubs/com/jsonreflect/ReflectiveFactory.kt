// Stand-in for Moshi's reflective class adapters (KotlinJsonAdapterFactory, renamed): Kotlin classes through their primary constructor, others through fields.
package com.jsonreflect

import com.json.JsonAdapter
import com.json.JsonMapper
import org.json.JSONObject
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.reflect.full.primaryConstructor
import kotlin.reflect.jvm.javaType

object ReflectiveFactory : JsonAdapter.Factory {
    override fun create(type: Type, mapper: JsonMapper): JsonAdapter? {
        val cls = (if (type is ParameterizedType) type.rawType else type) as? Class<*> ?: return null
        if (cls.isInterface || cls.isPrimitive || cls.isArray || cls.isEnum) return null
        val fields = generateSequence(cls) { it.superclass }.takeWhile { it != Any::class.java }
            .flatMap { it.declaredFields.asSequence() }
            .filter { !Modifier.isStatic(it.modifiers) && !Modifier.isTransient(it.modifiers) }
            .onEach { it.isAccessible = true }.toList()
        val ctor = if (cls.isAnnotationPresent(Metadata::class.java)) cls.kotlin.primaryConstructor else null
        return object : JsonAdapter() {
            override fun toJsonValue(value: Any?): Any {
                if (value == null) return JSONObject.NULL
                val json = JSONObject()
                for (f in fields) json.put(f.name, mapper.adapter(f.genericType).toJsonValue(f.get(value)))
                return json
            }

            override fun fromJsonValue(json: Any?): Any? {
                if (json == null || json == JSONObject.NULL) return null
                json as JSONObject
                if (ctor != null) {
                    val args = ctor.parameters.filter { json.has(it.name) || !it.isOptional }
                        .associateWith { p -> if (json.has(p.name)) mapper.adapter(p.type.javaType).fromJsonValue(json.get(p.name!!)) else null }
                    return ctor.callBy(args)
                }
                val instance = cls.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
                for (f in fields) if (json.has(f.name)) f.set(instance, mapper.adapter(f.genericType).fromJsonValue(json.get(f.name)))
                return instance
            }
        }
    }
}
