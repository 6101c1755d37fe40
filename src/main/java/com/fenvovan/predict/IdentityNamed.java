package com.fenvovan.predict;

//用于提供一个实例的标识名称，该名称基于类名和实例的标识。该类还声明了一个抽象方法 apply，这意味着任何继承 IdentityNamed 的子类都需要实现这个方法。
public abstract class IdentityNamed {
    public abstract Object apply(Object obj);

    //使用了final 关键字，防止子类重写它
    //getSimpleName() 方法返回类的简单名称，即类名，不包括包名。
    //Preconditions.identityHex(this) 返回这个实例的标识。
    @Override
    public final String toString() {
        // Final so every subclass prints as SimpleName@identityHex, never a subclass-specific
        // text.
        return getClass().getSimpleName() + "@" + Preconditions.identityHex(this);
    }
}
