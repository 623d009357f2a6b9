package app.core;

/** Wraps primitives of one input class. */
public interface PrimitiveWrapperBase {
    Class getInputPrimitiveClass();
}
