package com.fenvovan.predict;

import java.lang.annotation.Annotation;
import java.util.List;

/** An element that carries annotations. */
public interface Annotated {

    List<Annotation> getAnnotations();

}
