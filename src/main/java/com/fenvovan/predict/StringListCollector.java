/*
 * Each setText call appends the text plus a comma, so "a" then "b" yields "a,b," with a trailing
 * comma.
 */
package com.fenvovan.predict;

/** 将文本以逗号分隔追加到 StringBuilder */
public final class StringListCollector extends DownsampledBitmapDecoder {

  public final StringBuilder builder;

  public StringListCollector(StringBuilder builder) {
    this.builder = builder;
  }

  @Override
  public final void setText(String text) {
    builder.append(text).append(",");
  }
}
