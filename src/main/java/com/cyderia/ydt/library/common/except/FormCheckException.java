/*
 * Checked exception holding a message string, exposed only through getMsg because it is not passed
 * to Exception.
 */
package com.cyderia.ydt.library.common.except;

public class FormCheckException extends Exception{

  private String msg;

  public FormCheckException(String msg) {
    this.msg = msg;
  }

  public String getMsg() {
    return msg;
  }
}
