<!DOCTYPE html>
<html lang="ar" dir="rtl">
<head><meta charset="utf-8"><title>مثال Laravel</title></head>
<body>
<h1><?= 'مرحبًا من مثال Laravel' ?></h1>
<p><?php echo 'هذه الصفحة من public/index.php.'; ?></p>
</body>
</html>
