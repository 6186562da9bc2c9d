package com.lanvetia.diyinhao.bean;

public class YiJianCommit {
}
