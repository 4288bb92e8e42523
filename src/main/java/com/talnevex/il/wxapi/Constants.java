/*
 * An empty class with no members; it holds no constants.
 */
package com.talnevex.il.wxapi;

public class Constants {

}
