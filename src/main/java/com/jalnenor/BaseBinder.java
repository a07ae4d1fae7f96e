package com.jalnenor;

// Base of the binders that push keyed values into views.
public abstract class BaseBinder {
}
