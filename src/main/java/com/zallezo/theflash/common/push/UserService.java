package com.zallezo.theflash.common.push;

import cn.jiguang.privates.common.component.JCommonService;

/**
 * Inherits all behavior from JCommonService and adds nothing of its own.
 */
public class UserService extends JCommonService {
    // extends JCommonService, do not need to change anything
}
