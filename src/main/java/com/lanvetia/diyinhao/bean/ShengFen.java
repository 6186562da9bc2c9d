/*
 * Empty class with no fields or methods; it carries no data.
 */
package com.lanvetia.diyinhao.bean;

public class ShengFen {
}
