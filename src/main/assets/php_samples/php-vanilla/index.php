<!DOCTYPE html>
<html lang="zh" dir="ltr">
<head><meta charset="utf-8"><title>原生 PHP 示例</title></head>
<body>
<h1><?= '你好，这里是原生 PHP 示例' ?></h1>
<p><?php echo '这个页面由 index.php 返回。'; ?></p>
</body>
</html>
