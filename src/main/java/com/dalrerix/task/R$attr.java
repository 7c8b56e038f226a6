/*
 * An empty final class whose private constructor keeps anyone from creating an instance.
 */
package com.dalrerix.task;

public final class R$attr
{
  private R$attr()
  {
  }
}
