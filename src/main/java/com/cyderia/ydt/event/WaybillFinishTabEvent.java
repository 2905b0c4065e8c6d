package com.cyderia.ydt.event;

/**
 * 运单页面，到已完成的TAB
 *
 */
public class WaybillFinishTabEvent {

}
