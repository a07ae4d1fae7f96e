// Stand-in for two library holders merged under one name (renamed): XXPermissions' parsed manifest
// (owner = application, results = activities, services, items = permissions, scope = queries, params = uses-sdk)
// and kotlin-reflect's annotation argument visitor (owner = annotation class, scope = its ClassInfo,
// params = arguments, items = loader, results = output list, services = source).
package com.shared;

import com.binary.AnnotationLoader;
import com.binary.ArgumentVisitor;
import com.binary.ArrayArgumentVisitor;
import com.constants.AnnotationConstant;
import com.constants.ClassLiteral;
import com.constants.ClassLiteralConstant;
import com.constants.EnumConstant;
import com.constants.NormalClassLiteral;
import com.descriptors.SourceRef;
import com.meta.AnnotationData;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.Name;
import com.talrolio.ComponentHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataHolder implements ArgumentVisitor {
    public Object owner;
    public Object results;
    public Object services;
    public Object items;
    public Object scope;
    public Object params;

    @Override
    public void dispatchValue(Name name, Object value) {
        if (name != null) ((HashMap) params).put(name, AnnotationLoader.createConstant((AnnotationLoader) items, name, value));
    }

    @Override
    public void relay(Name name, ClassId enumClass, Name entry) {
        if (name != null) ((HashMap) params).put(name, new EnumConstant(enumClass, entry));
    }

    @Override
    public void forwardValue(Name name, ClassLiteral value) {
        if (name != null) ((HashMap) params).put(name, new ClassLiteralConstant(new NormalClassLiteral(value)));
    }

    /** A nested annotation argument is collected by its own visitor and stored under name when it ends. */
    @Override
    public ArgumentVisitor resolve(ClassId annotationClass, Name name) {
        ArrayList list = new ArrayList();
        DataHolder nested = ((AnnotationLoader) items).loadAnnotation(annotationClass, SourceRef.NONE, list);
        HashMap arguments = (HashMap) params;
        return new DataHolder() {
            { owner = nested.owner; results = list; services = nested.services; items = nested.items; scope = nested.scope; params = nested.params; }

            @Override
            public void applyPending() {
                super.applyPending();
                if (name != null) arguments.put(name, new AnnotationConstant((AnnotationData) list.get(0)));
            }
        };
    }

    @Override
    public ArrayArgumentVisitor lookup(Name name) {
        return new ComponentHelper((AnnotationLoader) items, name, this);
    }

    /** The container of a repeatable annotation adds nothing itself: its "value" array unwraps the repeated ones. */
    @Override
    public void applyPending() {
        if (!((AnnotationLoader) items).isContainerAnnotation((ClassId) owner)) ((List) results).add(new AnnotationData((ClassId) owner, (HashMap) params, services));
    }
}
